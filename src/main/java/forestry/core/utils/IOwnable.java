/*
 * Ownership and access rule of a machine, and the call that changes the rule.
 */
package forestry.core.utils;

import unnamed.yw;

public interface IOwnable {

	boolean isOwnable();

	boolean isOwner(yw player);

	/** Null when derelict. */
	String getOwner();

	EnumAccess getAccess();

	void switchAccessRule(yw player);
}

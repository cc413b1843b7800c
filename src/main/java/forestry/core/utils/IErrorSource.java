/*
 * A machine's current error state, with a flag saying whether it reports errors.
 */
package forestry.core.utils;

import forestry.core.EnumErrorCode;

public interface IErrorSource {

	boolean throwsErrors();

	EnumErrorCode getErrorState();
}

package forestry.core.config;

/** What lasts from one screen to the next. */
public class SessionVars {

	private static Class openedLedger;

	public static Class getOpenedLedger() {
		return openedLedger;
	}

	public static void setOpenedLedger(Class ledger) {
		openedLedger = ledger;
	}
}

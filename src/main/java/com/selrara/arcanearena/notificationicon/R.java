package com.selrara.arcanearena.notificationicon;

public final class R {

	private R() {
	}

	public static final class drawable {
		private drawable() {}
		public static final int ic_notification = 0x7f080140;
	}

}

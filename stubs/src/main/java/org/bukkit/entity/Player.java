// Stand-in for the Bukkit API; also its own Essentials user.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.GameMode;

public class Player {
	public List<String> state = new ArrayList<>();
	public List<String> messages = new ArrayList<>();

	public boolean hasPermission(String p) {
		return state.contains(p);
	}

	public GameMode getGameMode() {
		return state.contains("creative") ? GameMode.CREATIVE : GameMode.SURVIVAL;
	}

	public boolean isFlying() {
		return state.contains("flying");
	}

	public boolean getAllowFlight() {
		return state.contains("allowflight");
	}

	/**
	 * Leaves "flying" in the state when flight is turned off, unlike Bukkit, which also stops the
	 * player flying.
	 */
	public void setAllowFlight(boolean b) {
		state.remove("allowflight");
		if (b) state.add("allowflight");
	}

	public void sendMessage(String m) {
		messages.add(m);
	}

	public boolean isGodModeEnabled() {
		return state.contains("god");
	}

	public boolean isVanished() {
		return state.contains("vanish");
	}
}

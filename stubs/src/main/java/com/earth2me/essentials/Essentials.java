// Stand-in for Essentials.
package com.earth2me.essentials;

import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Essentials extends JavaPlugin {
	/**
	 * Returns the player itself, unlike Essentials, which returns a separate User.
	 */
	public Player getUser(Player p) {
		return p;
	}
}

// Stand-in for SuperVanish's API.
package de.myzelyam.api.vanish;

import org.bukkit.entity.Player;

public class VanishAPI {
	public static boolean isInvisible(Player p) {
		return p.state.contains("supervanish");
	}
}

/*
 * Enables the plugin named in plugin.yml on the stub server and checks whether each scripted hit
 * is cancelled, what message the hitter gets and what state they keep, first alone and then with
 * Essentials and SuperVanish enabled.
 */
package ru.telranex.ncip;

import static org.junit.Assert.assertEquals;

import java.io.File;

import org.bukkit.Bukkit;
import org.junit.Test;

public class NCIPTest {

	@Test
	public void hitsAreCheckedAsConfigured() throws Exception {
		// Removes a config left by an earlier run, so the stub copies the bundled default again.
		new File("plugins/NCIP/config.yml").delete();
		Bukkit server = Bukkit.getPluginManager();
		server.enable("plugin.yml");
		assertEquals("cancelled [§cNo hits in creative mode!][creative]", server.hit("creative shoots bob"));
		assertEquals("cancelled [§cNo hits while flying!][flying]", server.hit("flying hits bob"));
		assertEquals("damage dealt [][flying]", server.hit("flying hits zombie"));
		assertEquals("damage dealt [][flying, ncip.bypass]", server.hit("flying ncip.bypass hits bob"));
		// The expected state no longer holds allowflight, so the hit must turn flight off; god
		// alone is not blocked before Essentials is enabled.
		assertEquals("damage dealt [][god]", server.hit("allowflight god hits bob"));
		server.enable("Essentials");
		server.enable("SuperVanish");
		assertEquals("cancelled [§cNo hits in god mode!][god]", server.hit("god hits bob"));
		assertEquals("cancelled [§cNo hits while vanished!][supervanish]", server.hit("supervanish shoots bob"));
		assertEquals("damage dealt [][zombie]", server.hit("zombie shoots bob"));
	}
}

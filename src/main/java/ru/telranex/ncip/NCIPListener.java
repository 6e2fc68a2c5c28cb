/*
 * Blocks damage dealt by a player, directly or through a projectile they shot, while that player
 * is in creative mode, flying, in Essentials god mode, or vanished in Essentials or SuperVanish.
 * The event is cancelled and the attacker gets the matching configured message. Victims must be
 * players unless entity-check is enabled. An attacker who passes every check may instead lose the
 * ability to fly, depending on config.
 */
package ru.telranex.ncip;

import com.earth2me.essentials.Essentials;

import de.myzelyam.api.vanish.VanishAPI;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

/**
 * EntityDamageByEntityEvent Listener
 */
@SuppressWarnings({ "javadoc", "resource" })
public class NCIPListener implements Listener {

	// Events already cancelled by other listeners are skipped.
	@EventHandler(ignoreCancelled=true)
	public void onEntityByEntityDamage(EntityDamageByEntityEvent event) {
		if (event.getEntity() instanceof Player || NCIP.cfg.getBoolean("entity-check")) {
			if (event.getDamager() instanceof Player) {
				Player dam = (Player) event.getDamager();
				// Checks are skipped only when the attacker has ncip.bypass and bypasspermission
				// is true.
				if (!dam.hasPermission("ncip.bypass") || !NCIP.cfg.getBoolean("bypasspermission")) {
					// The first matching check wins: it cancels, messages and returns, so a flying
					// creative player sees only the creative message.
					if (dam.getGameMode()==GameMode.CREATIVE) {
						// Config text uses & for colour codes, swapped for the section sign
						// Minecraft expects.
						dam.sendMessage(NCIP.cfg.getString("creative").replace('&', '§'));
						event.setCancelled(true);
						return;
					}
					if (dam.isFlying()) {
						dam.sendMessage(NCIP.cfg.getString("fly").replace('&', '§'));
						event.setCancelled(true);
						return;
					}
					if (checkIsGod(dam)) {
						dam.sendMessage(NCIP.cfg.getString("god").replace('&', '§'));
						event.setCancelled(true);
						return;
					}
					if (checkIsVanish(dam) || checkIsSuperVanish(dam)) {
						dam.sendMessage(NCIP.cfg.getString("vanish").replace('&', '§'));
						event.setCancelled(true);
						return;
					}
					// Reached only if no check fired: an attacker with flight allowed but not
					// flying loses it when disableflyonground is set.
					if (dam.getAllowFlight()&&NCIP.cfg.getBoolean("disableflyonground")) {
						dam.setAllowFlight(false);
					}
				}
			}else if (event.getDamager() instanceof Projectile) {
				Projectile proj = (Projectile) event.getDamager();
				// Projectiles from non-player shooters are ignored.
				if (proj.getShooter() instanceof Player) {
					Player dam = (Player) proj.getShooter();
					if (!dam.hasPermission("ncip.bypass") || !NCIP.cfg.getBoolean("bypasspermission")) {
						if (dam.getGameMode()==GameMode.CREATIVE) {
							dam.sendMessage(NCIP.cfg.getString("creative").replace('&', '§'));
							event.setCancelled(true);
							return;
						}
						if (dam.isFlying()) {
							dam.sendMessage(NCIP.cfg.getString("fly").replace('&', '§'));
							event.setCancelled(true);
							return;
						}
						if (checkIsGod(dam)) {
							dam.sendMessage(NCIP.cfg.getString("god").replace('&', '§'));
							event.setCancelled(true);
							return;
						}
						if (checkIsVanish(dam) || checkIsSuperVanish(dam)) {
							dam.sendMessage(NCIP.cfg.getString("vanish").replace('&', '§'));
							event.setCancelled(true);
							return;
						}
						if (dam.getAllowFlight()&&NCIP.cfg.getBoolean("disableflyonground")) {
							dam.setAllowFlight(false);
						}
					}
				}
			}
		}
	}

	//
	//Checks for ESS.
	//
	@SuppressWarnings("javadoc")
	public boolean checkIsGod(Player p) {
		// Without Essentials loaded, god mode counts as off.
		if (Bukkit.getPluginManager().getPlugin("Essentials")==null) return false;
		Essentials ess = (Essentials) Bukkit.getPluginManager().getPlugin("Essentials");
		return ess.getUser(p).isGodModeEnabled();
	}

	@SuppressWarnings("javadoc")
	public boolean checkIsVanish(Player p) {
		if (Bukkit.getPluginManager().getPlugin("Essentials")==null) return false;
		Essentials ess = (Essentials) Bukkit.getPluginManager().getPlugin("Essentials");
		return ess.getUser(p).isVanished();
	}
	
	//
	//Checks for SuperVanish.
	//
	@SuppressWarnings("javadoc")
	public boolean checkIsSuperVanish(Player p) {
		// Without SuperVanish loaded, the player counts as visible.
		if (Bukkit.getPluginManager().getPlugin("SuperVanish")==null) return false;
		return VanishAPI.isInvisible(p);
	}
}

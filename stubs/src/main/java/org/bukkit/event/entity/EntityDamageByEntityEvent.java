// Stand-in for the Bukkit API.
package org.bukkit.event.entity;

public class EntityDamageByEntityEvent {
	private final Object damager, entity;
	public boolean cancelled;

	/**
	 * Takes no damage cause or amount, unlike Bukkit's constructor.
	 */
	public EntityDamageByEntityEvent(Object damager, Object entity) {
		this.damager = damager;
		this.entity = entity;
	}

	public Object getDamager() {
		return damager;
	}

	public Object getEntity() {
		return entity;
	}

	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}
}

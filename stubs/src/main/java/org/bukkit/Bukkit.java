// Stand-in for a Minecraft server; a console line reads "[WORD ...] hits|shoots TARGET".
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

import com.earth2me.essentials.Essentials;

public class Bukkit {
	private static final Bukkit server = new Bukkit();
	private final Map<String, JavaPlugin> plugins = new HashMap<>();
	private final List<Listener> listeners = new ArrayList<>();

	/**
	 * Returns the stub server itself, unlike Bukkit, which returns a separate PluginManager.
	 */
	public static Bukkit getPluginManager() {
		return server;
	}

	public JavaPlugin getPlugin(String name) {
		return plugins.get(name);
	}

	/**
	 * The plugin argument is ignored and every listener goes into one list, unlike Bukkit, which
	 * registers listeners per plugin.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}

	public void enable(String name) throws Exception {
		JavaPlugin plugin;
		if (name.equals("plugin.yml")) {
			Map<String, Object> yml = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
			plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
			name = (String) yml.get("name");
		} else {
			plugin = name.equals("Essentials") ? new Essentials() : new JavaPlugin();
		}
		plugin.configFile = new File("plugins/" + name + "/config.yml");
		plugins.put(name, plugin);
		plugin.onEnable();
	}

	public String hit(String line) throws Exception {
		String[] words = line.trim().split(" +");
		int verb = words.length - 2;
		Player player = new Player();
		player.state.addAll(Arrays.asList(words).subList(0, verb));
		Object hitter = words[0].equals("zombie") ? new Object() : player;
		Object victim = words[verb + 1].equals("zombie") ? new Object() : new Player();
		EntityDamageByEntityEvent event = new EntityDamageByEntityEvent(words[verb].equals("shoots") ? new Projectile(hitter) : hitter, victim);
		for (Listener listener : listeners) {
			// Handlers run in whatever order getMethods gives, with no priorities, unlike Bukkit,
			// which orders them by EventPriority.
			for (Method method : listener.getClass().getMethods()) {
				EventHandler handler = method.getAnnotation(EventHandler.class);
				if (handler != null && !(handler.ignoreCancelled() && event.cancelled)) {
					method.invoke(listener, event);
				}
			}
		}
		return (event.cancelled ? "cancelled " : "damage dealt ") + player.messages + player.state;
	}

	public static void main(String[] args) throws Exception {
		for (String name : args) {
			server.enable(name);
		}
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			System.out.println(server.hit(in.nextLine()));
		}
	}
}

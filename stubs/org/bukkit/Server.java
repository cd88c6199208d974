// Stand-in for a Minecraft server: a player types on standard input, the console after >.
package org.bukkit;

import java.io.File;
import java.util.Arrays;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	public Server getPluginManager() {
		return this;
	}

	/**
	 * Nothing is registered in this stub, so event handlers never run, unlike Bukkit, which wires
	 * a listener's handler methods to their events.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) {
	}

	public void disablePlugin(JavaPlugin plugin) {
		plugin.enabled = false;
		plugin.onDisable();
	}

	public void enablePlugin(JavaPlugin plugin) {
		plugin.enabled = true;
		plugin.onEnable();
	}

	public static void main(String[] args) throws Exception {
		Map<String, Object> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
		plugin.dataFolder = new File("plugins", (String) yml.get("name"));
		new Server().enablePlugin(plugin);
		Player player = new Player();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String line = in.nextLine();
			if (line.matches("[/>].*")) {
				String[] words = line.substring(1).split(" ");
				if (plugin.enabled && !plugin.onCommand(line.startsWith(">") ? System.out::println : player, new Command(), words[0], Arrays.copyOfRange(words, 1, words.length))) {
					player.sendMessage(((Map<String, Map<String, String>>) yml.get("commands")).get(words[0]).get("usage"));
				}
			} else {
				player.itemInMainHand = ItemStack.valueOf(line);
			}
		}
		plugin.onDisable();
	}
}

/*
 * Bukkit plugin that, on enable, reads an on/off flag and two chat color names from its config,
 * then answers the iteminfo command by sending the player the type name and numeric id of the item
 * in their main hand. The subcommand reload rereads the config and restarts the plugin so the
 * color setup in onEnable runs again.
 */
package com.al.ItemInfo;

import java.util.logging.Logger;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {
	public static final Logger logger = Logger.getLogger("Minecraft");
	ChatColor titleColor = ChatColor.YELLOW;
	ChatColor msgColor = ChatColor.LIGHT_PURPLE;
	/**
	 * Only names in this list reach ChatColor.valueOf, so a misspelled name keeps the previous
	 * color; for example "Dark_Red" matches "dark_red" and becomes DARK_RED.
	 */
	String[] colors = { "aqua", "black", "blue", "gold", "gray", "green", "light_purple", "magic", "red", "white",
			"yellow", "dark_aqua", "dark_blue", "dark_gray", "dark_green", "dark_purple", "dark_red" };

	@Override
	public void onEnable() {
		this.getServer().getPluginManager().registerEvents(this, this);
		getConfig().options().copyDefaults(true);
		saveDefaultConfig();
		// getBoolean gives false for a missing or non-boolean value, so the next check separates a
		// real false, which disables the plugin, from a bad value, which only logs an error and
		// keeps the default colors.
		if (this.getConfig().getBoolean("Enabled")) {
			String titleColorString = getConfig().getString("TitleColor");
			String msgColorString = getConfig().getString("MsgColor");
			if (!titleColorString.equalsIgnoreCase("default")) {
				for (int i = 0; i < colors.length; i++) {
					if (colors[i].equalsIgnoreCase(titleColorString)) {
						titleColor = ChatColor.valueOf(titleColorString.toUpperCase());
					}
				}
			} else {
				titleColor = ChatColor.YELLOW;
			}
			if (!msgColorString.equalsIgnoreCase("default")) {
				for (int i = 0; i < colors.length; i++) {
					if (colors[i].equalsIgnoreCase(msgColorString)) {
						msgColor = ChatColor.valueOf(msgColorString.toUpperCase());
					}
				}
			} else {
				msgColor = ChatColor.LIGHT_PURPLE;
			}
		} else if (this.getConfig().get("Enabled") instanceof Boolean) {
			this.getServer().getPluginManager().disablePlugin(this);
		} else {
			logger.severe("[ItemInfo] YML ERROR: 'Enabled' must be boolean");
		}
	}

	@Override
	public void onDisable() {
		logger.info("[ItemInfo] DISABLED");
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (label.equalsIgnoreCase("iteminfo")) {
			if (args.length == 0) {
				try {
					// A console sender fails this cast, and the catch below reports the error to
					// it instead.
					Player player = (Player) sender;
					String itemName = player.getInventory().getItemInMainHand().getType().toString();
					String itemNum = Integer.toString(player.getInventory().getItemInMainHand().getTypeId());
					player.sendMessage(titleColor + "[ITEMINFO] " + msgColor + itemName + ": " + itemNum);
				} catch (Exception e) {
					sender.sendMessage(titleColor + "[ITEMINFO]" + msgColor + " Error! Try Again!");
					logger.severe("[ItemInfo]" + e.getMessage());
				}
				return true;
			}
			if (args[0].equalsIgnoreCase("reload")) {
				this.reloadConfig();
				saveDefaultConfig();
				// Disabling then enabling reruns onEnable, so the reloaded colors take effect.
				this.getServer().getPluginManager().disablePlugin(this);
				this.getServer().getPluginManager().enablePlugin(this);
				return true;
			}
		}

		// Returning false lets Bukkit show the command's usage for unknown arguments.
		return false;
	}
}

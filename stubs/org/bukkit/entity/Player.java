// Stand-in for a Bukkit player and inventory, printing what it is sent.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;

public class Player implements CommandSender {
	public ItemStack itemInMainHand = ItemStack.AIR;

	public Player getInventory() {
		return this;
	}

	public ItemStack getItemInMainHand() {
		return itemInMainHand;
	}

	public void sendMessage(String message) {
		System.out.println(message);
	}
}

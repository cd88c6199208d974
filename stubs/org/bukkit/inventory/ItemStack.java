// Stand-in for Bukkit's ItemStack and Material: item types and their ids.
package org.bukkit.inventory;

public enum ItemStack {
	AIR(0), STONE(1);

	final int id;

	ItemStack(int id) {
		this.id = id;
	}

	public ItemStack getType() {
		return this;
	}

	public int getTypeId() {
		return id;
	}
}

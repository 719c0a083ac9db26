// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

public class Player implements CommandSender {
    private double maxHealth = 20, health = 20;
    private final Inventory inventory = new Inventory(36, "");
    private final World world = new World();
    private Inventory open = inventory;

    public double getMaxHealth() { return maxHealth; }
    /**
     * Current health is not lowered to the new maximum here, unlike Bukkit.
     */
    public void setMaxHealth(double maxHealth) { this.maxHealth = maxHealth; }
    public double getHealth() { return health; }
    /**
     * No range check, unlike Bukkit.
     */
    public void setHealth(double health) { this.health = health; }
    public Inventory getInventory() { return inventory; }
    public World getWorld() { return world; }
    public Location getLocation() { return new Location(); }
    public Inventory getOpenInventory() { return open; }
    public void openInventory(Inventory inventory) { open = inventory; }
    public void closeInventory() { open = inventory; }
    public void sendMessage(String message) { System.out.println(message); }
}

// Bukkit API stand-in.
package org.bukkit;

public final class ChatColor {
    /**
     * Plain strings, not Bukkit's enum constants.
     */
    public static final String BLACK = "§0", GREEN = "§a", AQUA = "§b", RED = "§c", GOLD = "§6", YELLOW = "§e", WHITE = "§f";
}

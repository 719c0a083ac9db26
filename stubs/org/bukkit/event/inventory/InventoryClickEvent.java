// Bukkit API stand-in.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent {
    private final Player player;
    private final int slot;
    private boolean cancelled;

    public InventoryClickEvent(Player player, int slot) { this.player = player; this.slot = slot; }
    public Inventory getView() { return player.getOpenInventory(); }
    public Player getWhoClicked() { return player; }
    /**
     * Slots index only the open inventory, not Bukkit's combined view.
     */
    public ItemStack getCurrentItem() { return getView().getItem(slot); }
    public boolean isCancelled() { return cancelled; }
    public void setCancelled(boolean cancelled) { this.cancelled = cancelled; }
}

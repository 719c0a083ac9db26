// Bukkit API stand-in.
package org.bukkit.inventory;

import java.util.Arrays;
import java.util.HashMap;

public class Inventory {
    private final ItemStack[] items;
    private final String title;

    public Inventory(int size, String title) { items = new ItemStack[size]; this.title = title; }
    public String getTitle() { return title; }
    public ItemStack getItem(int slot) { return items[slot]; }
    public void setItem(int slot, ItemStack item) { items[slot] = item; }

    private ItemStack stackOf(ItemStack item) {
        for (ItemStack stack : items) {
            if (stack != null && stack.getType() == item.getType()) return stack;
        }
        return null;
    }

    /**
     * Counts only the first stack of that type, not all stacks as Bukkit does.
     */
    public boolean containsAtLeast(ItemStack item, int amount) {
        ItemStack stack = stackOf(item);
        return stack != null && stack.getAmount() >= amount;
    }

    public void removeItem(ItemStack item) {
        ItemStack stack = stackOf(item);
        stack.setAmount(stack.getAmount() - item.getAmount());
    }

    public HashMap<Integer, ItemStack> addItem(ItemStack item) {
        HashMap<Integer, ItemStack> leftover = new HashMap<>();
        ItemStack stack = stackOf(item);
        int slot = Arrays.asList(items).indexOf(null);
        // No stack-size cap or meta match, unlike Bukkit.
        if (stack != null) stack.setAmount(stack.getAmount() + item.getAmount());
        else if (slot >= 0) items[slot] = item;
        else leftover.put(0, item);
        return leftover;
    }
}

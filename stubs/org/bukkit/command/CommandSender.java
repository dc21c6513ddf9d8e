// Stand-in for Bukkit's CommandSender; an op holds every permission.
package org.bukkit.command;

public record CommandSender(String getName, boolean op) {
	public boolean hasPermission(String permission) {
		return op;
	}
	public void sendMessage(String message) {
		System.out.println("[to " + getName + "] " + message);
	}
}

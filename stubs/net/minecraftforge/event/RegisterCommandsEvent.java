// Forge stand-in.
package net.minecraftforge.event;

/**
 * Lacks Forge's command selection and build context.
 */
public record RegisterCommandsEvent(com.mojang.brigadier.CommandDispatcher<net.minecraft.commands.Commands.CommandSourceStack> getDispatcher) {}

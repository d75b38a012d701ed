/*
 * Registers a setkarma command that takes one integer argument, stores it as the karma of the
 * command source's player through KarmaManager, and reports the new value back.
 */
package com.solmevel.horror;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;

public class KarmaCommand {

    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        dispatcher.register(Commands.m_82127_("setkarma")
                .requires(source -> source.m_6761_(2)) // Только для операторов
                .then(Commands.m_82129_("amount", IntegerArgumentType.integer())
                        .executes(context -> {
                            int amount = IntegerArgumentType.getInteger(context, "amount");
                            // The amount is stored as given, with no clamp, so values such as -500
                            // or 1000 are kept as they are.
                            KarmaManager.setKarma(context.getSource().m_81375_(), amount);
                            context.getSource().m_288197_(() -> Component.m_237113_("Карма установлена на: " + amount), true);
                            // Returning 1 reports one successful execution to Brigadier.
                            return 1;
                        })));
    }
}

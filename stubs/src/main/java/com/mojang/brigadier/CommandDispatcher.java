// Stand-in for Brigadier, not its code.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** A tree of literal and argument nodes; a command line is split at spaces and walked down the tree. */
public class CommandDispatcher<S> {
    private final ArgumentBuilder<S> root = new ArgumentBuilder<>("", null);

    public void register(ArgumentBuilder<S> command) {
        root.then(command);
    }

    public List<String> names() {
        return root.children.stream().map(node -> node.name).toList();
    }

    public int execute(String input, S source) throws CommandSyntaxException {
        ArgumentBuilder<S> node = root;
        Map<String, Object> arguments = new HashMap<>();
        for (String token : input.trim().split(" +")) {
            ArgumentBuilder<S> next = null;
            CommandSyntaxException error = null;
            // Children are tried in registration order and the first match wins, so an argument
            // node added before a literal can take that literal's token; Brigadier instead prefers
            // a matching literal.
            for (ArgumentBuilder<S> child : node.children) {
                if (!child.requirement.test(source)) continue;
                if (child.type == null) {
                    if (child.name.equals(token)) next = child;
                } else {
                    try {
                        arguments.put(child.name, child.type.parse(token));
                        next = child;
                    } catch (CommandSyntaxException e) {
                        error = e;
                    }
                }
                if (next != null) break;
            }
            if (next == null) throw error != null ? error : unknown(input);
            node = next;
        }
        if (node.command == null) throw unknown(input);
        return node.command.run(new CommandContext<>(source, arguments));
    }

    private static CommandSyntaxException unknown(String input) {
        return new CommandSyntaxException("Unknown or incomplete command: " + input);
    }
}

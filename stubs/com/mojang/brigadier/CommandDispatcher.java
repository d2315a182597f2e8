// Brigadier stand-in.
package com.mojang.brigadier;

import java.util.*;
import java.util.function.*;

public class CommandDispatcher<S> {
    private final Map<String, LiteralArgumentBuilder<S>> commands = new HashMap<>();
    public void register(LiteralArgumentBuilder<S> command) { commands.put(command.name, command); }

    public int execute(String input, S source) throws CommandSyntaxException {
        // Unlike Brigadier, the whole input must equal a registered literal; no arguments or
        // sub-commands are parsed.
        var command = commands.get(input);
        if (command == null || !command.requirement.test(source)) throw new CommandSyntaxException("Unknown command: " + input);
        return command.command.run(new CommandContext<>(source));
    }

    public static class LiteralArgumentBuilder<S> {
        final String name;
        Predicate<S> requirement = source -> true;
        Command<S> command;
        public LiteralArgumentBuilder(String name) { this.name = name; }
        public LiteralArgumentBuilder<S> requires(Predicate<S> requirement) { this.requirement = requirement; return this; }
        public LiteralArgumentBuilder<S> executes(Command<S> command) { this.command = command; return this; }
    }

    public interface Command<S> { int run(CommandContext<S> context) throws CommandSyntaxException; }
    public record CommandContext<S>(S getSource) {}

    public static class CommandSyntaxException extends Exception {
        public CommandSyntaxException(String message) { super(message); }
    }
}

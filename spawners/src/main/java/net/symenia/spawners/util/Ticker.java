/*
 * Runs callbacks once per game tick for a set number of ticks. The static block always creates a
 * server Ticker, creates a client Ticker only on a client, and registers each on the FML event
 * bus. tick queues a task, and tickEvent runs and counts it down at the start of each matching
 * tick.
 */
package net.symenia.spawners.util;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;

import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;

public class Ticker {
    /**
     * Built on ConcurrentHashMap, so a task can be queued during iteration, even from inside a
     * running task.
     */
    public final Set<Task> tasks = Collections.newSetFromMap(new ConcurrentHashMap<>());
    private static final Ticker server;
    private static Ticker client;
    private final Side side;

    static {
        //If we are on a client, then we will register both client and server ticks
        if (FMLCommonHandler.instance().getSide().isClient()) {
            client = new Ticker(Side.CLIENT);
            FMLCommonHandler.instance().bus().register(client);
        } else {
            client = null;
        }
        server = new Ticker(Side.SERVER);
        FMLCommonHandler.instance().bus().register(server);
    }

    private Ticker(Side side) {
        this.side = side;
    }

    public static Ticker server() {
        return server;
    }

    public static Ticker client() {
        // Returns null off the client, so forSide(Side.CLIENT) does as well.
        return client;
    }

    public static Ticker forSide(Side side) {
        return side.isClient() ? client() : server();
    }

    public void tick(Consumer<Integer> task, int count) {
        tasks.add(new Task(task, count));
    }

    @SubscribeEvent
    public void tickEvent(TickEvent e) {
        //Check both side and type
        if (e.side != side || e.type != (side == Side.SERVER ? TickEvent.Type.SERVER : TickEvent.Type.CLIENT)) {
            return;
        }

        // Only the START phase runs tasks, so each task fires once per tick instead of twice.
        if (e.phase != TickEvent.Phase.START) {
            return;
        }

        Iterator<Task> it = tasks.iterator();
        while (it.hasNext()) {
            Task current = it.next();
            // The consumer receives the count before it drops: tick(c, 3) calls c with 3, then 2,
            // then 1; a count of zero or less still runs once.
            current.consumer.accept(current.count);
            current.count--;
            if (current.count <= 0) {
                it.remove();
            }
        }

    }

    private static class Task {
        public final Consumer<Integer> consumer;
        public int count;

        public Task(Consumer<Integer> consumer, int count) {
            this.consumer = consumer;
            this.count = count;
        }
    }
}

/*
 * Declares an executor contract. One-off tasks can be submitted as a Runnable, a Kotlin Function0
 * or a Callable, and each call returns a Future. A collection of tasks runs through invokeAll, and
 * repeating work is scheduled with a fixed delay.
 */
package ag.sportradar.sdk.core;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Just wrapper around java concurrent useful API
 */
public interface ExecutorWrapper {

   @NotNull
   Future<?> submit(@NotNull Runnable task);

   /**
    * Overload for Kotlin lambdas that return Unit, so they can be submitted like Runnables.
    */
   @NotNull
   Future<?> submit(@NotNull Function0<Unit> task);

   @NotNull
   <T> List<Future<T>> invokeAll(@Nullable Collection<? extends Callable<T>> tasks) throws InterruptedException;

   @NotNull
   <T> Future<T> submit(@Nullable Callable<T> callable);

   @NotNull
   ScheduledFuture<?> scheduleWithFixedDelay(
           @NotNull Runnable command,
           long initialDelay,
           long delay,
           @NotNull TimeUnit unit);

   /**
    * Takes a rate as a double; how it limits tasks is left to implementations.
    */
   void setupThrottle(double rate);
}

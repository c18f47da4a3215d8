/*
 * Optional global hooks around scheduler creation and decoration. Each public method reads its
 * volatile handler once into a local and falls back to the plain path when the handler is null.
 * Failures from handlers or factories are rethrown through ErrorWrapper.wrap.
 */
package rx.schedulers;

import io.reactivex.Scheduler;

import java.util.Objects;
import java.util.concurrent.Callable;

import rxfunctions.CheckedFunction;

import rxutil.ErrorWrapper;

public final class RxSchedulerHooks {

    private static volatile CheckedFunction<Callable<Scheduler>, Scheduler> schedulerInitHandler;
    private static volatile CheckedFunction<Scheduler, Scheduler> schedulerHandler;

    /**
     * Lets a CheckedFunction be called where checked exceptions cannot be declared, by wrapping
     * any Throwable it throws.
     */
    static <T, R> R applyUnchecked(CheckedFunction<T, R> f, T t) {
        try {
            return f.apply(t);
        } catch (Throwable e) {
            throw ErrorWrapper.wrap(e);
        }
    }

    static Scheduler applyInitHandler(CheckedFunction<Callable<Scheduler>, Scheduler> f, Callable<Scheduler> value) {
        Scheduler result = applyUnchecked(f, value);
        // This NullPointerException is thrown outside the try in applyUnchecked, so it is not
        // wrapped.
        if (result == null) {
            throw new NullPointerException("Scheduler Callable returned null");
        }
        return result;
    }

    static Scheduler callScheduler(Callable<Scheduler> s) {
        try {
            // A null result raises NullPointerException inside the try, so unlike in
            // applyInitHandler it also goes through ErrorWrapper.wrap.
            Scheduler result = s.call();
            if (result == null) {
                throw new NullPointerException("Scheduler Callable returned null");
            }
            return result;
        } catch (Throwable ex) {
            throw ErrorWrapper.wrap(ex);
        }
    }

    // Uses the installed init handler if one is set, otherwise calls the factory directly.
    public static Scheduler createScheduler(Callable<Scheduler> factory) {
        Objects.requireNonNull(factory, "scheduler == null");
        // Read once so that a concurrent change to the handler cannot fall between the null check
        // and the call.
        CheckedFunction<Callable<Scheduler>, Scheduler> f = schedulerInitHandler;
        if (f == null) {
            return callScheduler(factory);
        }
        return applyInitHandler(f, factory);
    }

    public static Scheduler decorateScheduler(Scheduler scheduler) {
        Objects.requireNonNull(scheduler, "scheduler == null");
        CheckedFunction<Scheduler, Scheduler> f = schedulerHandler;
        if (f == null) {
            // With no handler installed, the same scheduler instance is returned unchanged.
            return scheduler;
        }
        return applyUnchecked(f, scheduler);
    }
}

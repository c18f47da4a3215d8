package rx.subscriptions;

import java.util.concurrent.atomic.AtomicInteger;

import org.reactivestreams.Subscription;

import xl.c_2;

/**
 * Base for fused subscriptions whose state is held in an atomic integer;
 * offering values to it is not supported.
 */
public abstract class AbstractFusedSubscription<T> extends AtomicInteger implements c_2, Subscription {

		/**
		 * Always throws UnsupportedOperationException, whatever is passed; nothing may be offered
		 * to this subscription.
		 */
		@Override
		public final boolean offer(Object o) {
				throw new UnsupportedOperationException("Should not be called!");
		}

}

package rx.subscriptions;

import io.reactivex.internal.subscriptions.SubscriptionHelper;

import reactive.Subscriber;

/**
 * Subscription backed by an atomic integer state for emitting exactly one scalar value,
 * supporting fusion and cancellation.
 */
public class SingleValueSubscription<T> extends AbstractFusedSubscription<T> {

		// Neither requested nor holding a value.
		private static final int NO_REQUEST_NO_VALUE = 0;

		// Holding a value that was not requested yet.
		private static final int NO_REQUEST_HAS_VALUE = 1;

		// Requested, waiting for the value.
		private static final int HAS_REQUEST_NO_VALUE = 2;

		// Requested and the value was handed over.
		private static final int HAS_REQUEST_HAS_VALUE = 3;

		/**
		 * Terminal state. cancel sets it unconditionally, and emit and request stop once they see
		 * it.
		 */
		private static final int CANCELLED = 4;

		// Fused mode, no value yet.
		private static final int FUSED_EMPTY = 8;

		// Fused mode, value ready to be polled.
		private static final int FUSED_READY = 16;

		// Fused mode, value already polled or cleared.
		private static final int FUSED_CONSUMED = 32;

		protected final Subscriber<? super T> subscriber;

		protected T value;

		public SingleValueSubscription(Subscriber<? super T> subscriber) {
				this.subscriber = subscriber;
		}

		public final void emit(T t) {
				int state = get();
				for (; ; ) {

						if (state == FUSED_EMPTY) {
								value = t;
								lazySet(FUSED_READY);
								Subscriber<? super T> s = subscriber;
								s.onNext(t);
								// Skip onComplete if the subscription was cancelled during onNext.
								if (get() != CANCELLED) {
										s.onComplete();
								}
								break;
						}

						// Any state but 0 or 2 ends emit (1&~2=1, 3&~2=1, 4&~2=4), so later values
						// and cancelled subscriptions are ignored.
						if ((state & ~HAS_REQUEST_NO_VALUE) != 0) {
								break;
						}

						if (state == HAS_REQUEST_NO_VALUE) {
								lazySet(HAS_REQUEST_HAS_VALUE);

								Subscriber<? super T> s = subscriber;
								s.onNext(t);
								if (get() != CANCELLED) {
										s.onComplete();
								}
								break;
						}

						// Stored before the CAS so that a request seeing state 1 finds the value.
						value = t;
						if (compareAndSet(NO_REQUEST_NO_VALUE, NO_REQUEST_HAS_VALUE)) {
								break;
						}

						// The CAS failed, so request or cancel changed the state; reread it and
						// loop.
						state = get();
						if (state == CANCELLED) {
								value = null;
								break;
						}
				}
		}

		@Override
		public void cancel() {
				set(CANCELLED);
				value = null;
		}

		@Override
		public final void clear() {
				lazySet(FUSED_CONSUMED);
				value = null;
		}

		@Override
		public final boolean isEmpty() {
				return get() != FUSED_READY;
		}

		@SuppressWarnings("unchecked")
		@Override
		public final T poll() {
				if (get() == FUSED_READY) {
						lazySet(FUSED_CONSUMED);
						T v = (T) value;
						value = null;
						return v;
				}
				return null;
		}

		@SuppressWarnings("unchecked")
		@Override
		public final void request(long n) {
				if (SubscriptionHelper.validate(n)) {
						for (; ; ) {
								int state = get();

								// Only states 0 and 1 may act on a request: 2&~1=2, 3&~1=2 and
								// 4&~1=4 all stop here.
								if ((state & ~NO_REQUEST_HAS_VALUE) != 0) {
										break;
								}

								if (state == NO_REQUEST_HAS_VALUE) {
										if (compareAndSet(NO_REQUEST_HAS_VALUE, HAS_REQUEST_HAS_VALUE)) {
												T v = (T) value;
												// Null when cancel ran between the CAS and this
												// read.
												if (v != null) {
														value = null;
														Subscriber<? super T> s = subscriber;
														s.onNext(v);
														if (get() != CANCELLED) {
																s.onComplete();
														}
												}
										}
										break;
								}

								if (compareAndSet(NO_REQUEST_NO_VALUE, HAS_REQUEST_NO_VALUE)) {
										break;
								}
						}
				}
		}
}

/*
 * Adapts a Kotlin no-argument function into a call on a shared Listener, passing the source id
 * fixed at construction so one listener can tell many callbacks apart.
 */
package com.ixlatix.storagesmartentry.generated.callback;

import kotlin.Unit;

public final class Function0 implements kotlin.jvm.functions.Function0<Unit> {
  final Listener mListener;

  final int mSourceId;

  public Function0(Listener listener, int sourceId) {
    mListener = listener;
    mSourceId = sourceId;
  }

  @Override
  public Unit invoke() {
    return mListener._internalCallbackInvoke(mSourceId );
  }

  public interface Listener {
    Unit _internalCallbackInvoke(int sourceId);
  }
}

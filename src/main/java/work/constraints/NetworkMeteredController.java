package work.constraints;

import android.content.Context;
import android.os.Build;

import androidx.work.Logger;
import androidx.work.NetworkType;

import executor.WorkExecutor;
import model.WorkDescription;
import network.NetworkStatus;
import trackers.ConstraintTrackers;

/**
 * Constraint controller that tracks network connected state. Use this constraint controller
 * if your {@link androidx.work.WorkRequest} requires network connectivity via
 * {@link androidx.work.NetworkType#METERED}.
 */
public class NetworkMeteredController extends ConstraintController<NetworkStatus> {

	private static final String TAG = Logger.tagWithPrefix("NetworkMeteredCtrlr");

	public NetworkMeteredController(Context context, WorkExecutor taskExecutor) {
		super(ConstraintTrackers.getInstance(context, taskExecutor).getNetworkTracker());
	}

	@Override
	boolean matchesSpec(
			WorkDescription workSpec
	) {
		// Applies only to work requiring a METERED network.
		return (workSpec.constraints.getRequiredNetworkType() == NetworkType.METERED);
	}

	@Override
	boolean isSatisfied(NetworkStatus value) {
		// Below API 26 only connectivity is checked, and a message is logged on each call.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
			// If we are running on API level < 26, then we can't decide whether the device has a
			// metered connection. We will use the connected state.
			Logger.get().a(TAG,
					"Metered network constraint is not supported before API 26, only checking " +
							"for connected state.");
			return !value.isConnected();
		}
		// Returns false only when connected on a metered network.
		return !(value.isConnected() && value.isMetered());
	}
}

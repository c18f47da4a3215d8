package app.calendar;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Base of the app's bottom sheets (action, attendee, filter, dashboard and service lists). Written from its
 * subclasses, which build their own BottomSheetDialog in onCreateDialog or their view in onCreateView.
 */
public class BottomSheetDialogBase extends BottomSheetDialogFragment {
}

/* Stand-in for the support library's DialogFragment (short name g): shows the fragment's view in a Dialog. */
package android.support.v4.app;

import android.app.Dialog;
import android.os.Bundle;

public class g extends Fragment {
    private Dialog dialog;

    public Dialog c() {
        if (dialog == null) {
            dialog = new Dialog(getActivity());
            dialog.setOnCancelListener(d -> getFragmentManager().popBackStack());
        }
        return dialog;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        c().setContentView(getView());
    }

    @Override
    public void onStart() {
        super.onStart();
        c().show();
    }

    @Override
    public void onStop() {
        super.onStop();
        c().dismiss();
    }

    public void show(FragmentTransaction transaction, String tag) {
        transaction.transaction.add(this, tag).commit();
    }
}

package mainmenu;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.solletor.xc.MultiScreenActivityEXO;
import com.solletor.xc.ORPlayerMainActivity;
import com.solletor.xc.R;

import data.ChannelStore;

/**
 * The live TV pane beside the main menu: how many channels and movies are stored, and the way to
 * the multiscreen. It counts them again on resume when an update has stored new lists (listReady).
 */
public class TvFragment extends Fragment {
    public TextView countsView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        countsView = new TextView(getActivity());
        countsView.setTextSize(24);
        showCounts();
        Button multiscreen = new Button(getActivity());
        multiscreen.setText(R.string.multiscreen);
        multiscreen.setOnClickListener(v -> startActivity(new Intent(getActivity(), MultiScreenActivityEXO.class)));
        LinearLayout pane = new LinearLayout(getActivity());
        pane.setOrientation(LinearLayout.VERTICAL);
        pane.addView(countsView);
        pane.addView(multiscreen);
        return pane;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (ORPlayerMainActivity.listReady) {
            ORPlayerMainActivity.listReady = false;
            showCounts();
        }
    }

    void showCounts() {
        ChannelStore store = new ChannelStore(getActivity());
        countsView.setText(getString(R.string.home_counts, store.readCount("channels"), store.readCount("vod_movies")));
        store.close();
    }
}

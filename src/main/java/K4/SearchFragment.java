package K4;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import channel.ChannelItem;

import com.solletor.xc.R;

import data.ChannelStore;

import java.util.ArrayList;
import java.util.Locale;

import listeners.ItemClickListener;

/**
 * The search screen: as the query is typed, lists the stored channels and movies whose names hold
 * it; choosing one opens the live player or the movie screen.
 */
public class SearchFragment extends Fragment implements TextWatcher {
    public EditText queryInput;
    public ListView resultList;
    public final ArrayList<String> names = new ArrayList<>();
    // Each result, in the order of names, and the place of a channel in the store (-1 for a movie).
    public final ArrayList<ChannelItem> items = new ArrayList<>();
    public final ArrayList<Integer> places = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.VERTICAL);
        queryInput = new EditText(getActivity());
        queryInput.setHint(R.string.search_hint);
        queryInput.setSingleLine();
        queryInput.addTextChangedListener(this);
        root.addView(queryInput);
        resultList = new ListView(getActivity());
        resultList.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, names));
        resultList.setOnItemClickListener((parent, view, position, id) ->
                startActivity(places.get(position) < 0 ? ItemClickListener.movie(getActivity(), items.get(position))
                        : ItemClickListener.player(getActivity(), items.get(position), places.get(position))));
        root.addView(resultList);
        return root;
    }

    /** Lists the stored channels, then movies, whose names hold query (any case); none for an empty query. */
    public void search(String query) {
        names.clear();
        items.clear();
        places.clear();
        if (!query.isEmpty()) {
            ChannelStore store = new ChannelStore(getActivity());
            collect(store.getItems("channels", null), query, true);
            collect(store.getItems("vod_movies", null), query, false);
            store.close();
        }
        ((ArrayAdapter<?>) resultList.getAdapter()).notifyDataSetChanged();
    }

    // A channel opens the player as a row of the channel list at its place in the store does.
    void collect(ArrayList<ChannelItem> found, String query, boolean channels) {
        for (int i = 0; i < found.size(); i++) {
            if (found.get(i).name.toLowerCase(Locale.ROOT).contains(query.toLowerCase(Locale.ROOT))) {
                names.add(found.get(i).name);
                items.add(found.get(i));
                places.add(channels ? i : -1);
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        search(s.toString().trim());
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}

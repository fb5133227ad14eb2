package K4;

import android.content.Intent;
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

import com.solletor.xc.R;

import data.ChannelStore;

import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * The search screen: as the query is typed, lists the stored channels and movies whose names hold
 * it; choosing one opens the live player or the movie screen.
 */
public class SearchFragment extends Fragment implements TextWatcher {
    public EditText queryInput;
    public ListView resultList;
    public final ArrayList<String> names = new ArrayList<>();
    // The screen each result opens, in the order of names.
    public final ArrayList<String> screens = new ArrayList<>();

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
                startActivity(new Intent().setClassName(getActivity(), screens.get(position))));
        root.addView(resultList);
        return root;
    }

    /** Lists the stored channels, then movies, whose names hold query (any case); none for an empty query. */
    public void search(String query) {
        names.clear();
        screens.clear();
        if (!query.isEmpty()) {
            ChannelStore store = new ChannelStore(getActivity());
            collect(store.readValue("channels"), query, "com.solletor.xc.PlayStreamEPGActivity");
            collect(store.readValue("vod_movies"), query, "com.solletor.xc.MovieInfoActivity");
            store.close();
        }
        ((ArrayAdapter<?>) resultList.getAdapter()).notifyDataSetChanged();
    }

    void collect(String stored, String query, String screen) {
        try {
            JSONArray items = new JSONArray(stored.isEmpty() ? "[]" : stored);
            for (int i = 0; i < items.length(); i++) {
                String name = items.getJSONObject(i).optString("name");
                if (name.toLowerCase(Locale.ROOT).contains(query.toLowerCase(Locale.ROOT))) {
                    names.add(name);
                    screens.add(screen);
                }
            }
        } catch (JSONException e) {
            // the items read so far stand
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

package subtitle;

// Stand-in for the media library's subtitle cue builder: text and its size.
public class CueBuilder {
    public CharSequence text;
    public float textSize;
    public int textSizeType;
}

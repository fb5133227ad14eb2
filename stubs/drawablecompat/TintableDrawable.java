package drawablecompat;

// Stand-in for the drawable library's marker of drawables that tint themselves.
public interface TintableDrawable {
}

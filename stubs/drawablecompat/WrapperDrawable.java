package drawablecompat;

// Stand-in for the drawable library's marker of drawables that wrap another.
public interface WrapperDrawable {
}

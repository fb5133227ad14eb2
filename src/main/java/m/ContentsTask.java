package m;

/** The content update that a section request belongs to, and the section (action) it fetches. */
public final class ContentsTask {
    public final Object target;
    public final Object action;

    public ContentsTask(Object target, Object action) {
        this.target = target;
        this.action = action;
    }
}

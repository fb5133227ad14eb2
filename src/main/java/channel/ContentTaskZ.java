package channel;

/** Picks a ContentTask constructor (see ContentTask). */
public class ContentTaskZ {
}

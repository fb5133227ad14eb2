package identity;

/**
 * Stand-in for Play services' advertising-id info (obfuscated name): the type of the holders the
 * id-fetching runnables fill; Play services are absent here, so none is ever made.
 */
public class IdentityInfo {
}

/*
 * Both are plain queries; implementers report what their content can do now.
 */
package refresh.api;

/**
 * Content that tells whether it can still scroll, so a pull is passed to it rather than to the
 * header or footer.
 */
public interface NestedScrollComponent {

    boolean canScrollUp();

    boolean canScrollDown();
}

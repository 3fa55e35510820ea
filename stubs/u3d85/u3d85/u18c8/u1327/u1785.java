// Stand-in for a Google Play Billing listener, under the name the code calls. The code only passes
// it as null, so it has no members.
package u3d85.u3d85.u18c8.u1327;

public interface u1785 {
}

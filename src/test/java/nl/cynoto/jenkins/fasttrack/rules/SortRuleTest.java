/*
 * Tests SortRule subclasses: a minimal rule ranks two queue items by id, and equality is checked
 * to follow the concrete class.
 */
package nl.cynoto.jenkins.fasttrack.rules;

import static org.junit.Assert.*;

import hudson.model.Queue;
import java.util.ArrayList;
import java.util.Calendar;
import org.junit.Test;

public class SortRuleTest {
    static class OldestFirst extends SortRule {
        public SortResult sort(Queue.BuildableItem buildable1, Queue.BuildableItem buildable2) {
            // Equal ids give SECOND, since only a strictly smaller first id yields FIRST.
            return buildable1.id < buildable2.id ? SortResult.FIRST : SortResult.SECOND;
        }
    }

    static Queue.BuildableItem item() {
        return new Queue.BuildableItem(new Queue.WaitingItem(Calendar.getInstance(), null, new ArrayList<>()));
    }

    @Test
    public void ordersTwoQueuedBuilds() {
        // Relies on the item built first getting the smaller id, so swapping the arguments flips
        // the result.
        Queue.BuildableItem older = item(), newer = item();
        assertEquals(SortRule.SortResult.FIRST, new OldestFirst().sort(older, newer));
        assertEquals(SortRule.SortResult.SECOND, new OldestFirst().sort(newer, older));
    }

    @Test
    public void rulesAreEqualByType() {
        // An anonymous subclass is a distinct class, so it must not equal a plain OldestFirst.
        SortRule anonymous = new OldestFirst() {};
        assertEquals(new OldestFirst(), new OldestFirst());
        assertEquals(new OldestFirst().hashCode(), new OldestFirst().hashCode());
        assertNotEquals(new OldestFirst(), anonymous);
        anonymous.hashCode();
        assertNotEquals(new OldestFirst(), "rule");
    }
}

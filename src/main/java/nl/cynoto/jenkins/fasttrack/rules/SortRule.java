package nl.cynoto.jenkins.fasttrack.rules;

import hudson.ExtensionPoint;
import hudson.model.AbstractDescribableImpl;
import hudson.model.Descriptor;
import hudson.model.Queue;

public abstract class SortRule extends AbstractDescribableImpl<SortRule> implements ExtensionPoint {

    @Override
    public Descriptor<SortRule> getDescriptor() {
        return super.getDescriptor();
    }

    /**
     * Return NO_PREFERENCE, FIRST or SECOND according to your sorting needs.
     * @param buildable1 The first build to compare
     * @param buildable2 The second build to compare
     * @return NO_PREFERENCE, FIRST or SECOND
     */
    public abstract SortResult sort(Queue.BuildableItem buildable1, Queue.BuildableItem buildable2);

    public enum SortResult {
        NO_PREFERENCE, FIRST, SECOND
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof SortRule) {
            // Equality depends only on the concrete class, so any two instances of the same rule
            // type are equal whatever their fields hold.
            return getClass().equals(obj.getClass());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes the class name, which every class has, to agree with equals.
        return getClass().getName().hashCode();
    }
}

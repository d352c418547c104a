package com.dalrotro.silstone_sales.dalrotro.utils;

import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment transactions on an activity's support fragment manager. The back-stack entries are
 * named after the fragment tags.
 */
public final class FragmentUtils {

    private String TAG = FragmentUtils.class.getSimpleName();

    private static FragmentUtils instance;

    private FragmentUtils() {
    }

    public static synchronized FragmentUtils getInstance() {
        if (instance == null) {
            instance = new FragmentUtils();
        }
        return instance;
    }

    public void replaceFragment(FragmentActivity activity, int containerId, Fragment fragment, String tag, boolean addToBackStack) {
        Log.i(TAG, "replaceFragment " + tag);
        commit(activity.getSupportFragmentManager().beginTransaction().replace(containerId, fragment, tag), tag, addToBackStack);
    }

    public void addFragment(FragmentActivity activity, int containerId, Fragment fragment, String tag, boolean addToBackStack) {
        Log.i(TAG, "addFragment " + tag);
        commit(activity.getSupportFragmentManager().beginTransaction().add(containerId, fragment, tag), tag, addToBackStack);
    }

    private void commit(FragmentTransaction transaction, String tag, boolean addToBackStack) {
        if (addToBackStack) {
            transaction.addToBackStack(tag);
        }
        transaction.commit();
    }

    /**
     * Pops the back stack down to and including the entry with this id.
     */
    public void popFragment(FragmentActivity activity, int id) {
        activity.getSupportFragmentManager().popBackStack(id, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    /**
     * Pops the back stack down to and including the entry named tag.
     */
    public void popFragment(FragmentActivity activity, String tag) {
        activity.getSupportFragmentManager().popBackStack(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    public void clearBackStack(FragmentActivity activity) {
        activity.getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    /**
     * Clears the back stack, then removes the fragments left in containers as well.
     */
    public void clearAllStack(FragmentActivity activity) {
        FragmentManager fm = activity.getSupportFragmentManager();
        fm.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        FragmentTransaction transaction = fm.beginTransaction();
        for (Fragment fragment : fm.getFragments()) {
            if (fragment.getId() != 0) {
                transaction.remove(fragment);
            }
        }
        transaction.commit();
    }

    public void clearAllStackImmediate(FragmentActivity activity) {
        activity.getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    /**
     * The fragment on top of the screen: the last one added to a container (fragments without a
     * container, such as Glide's, are skipped), or null.
     */
    public Fragment getTopFragmentStack(FragmentActivity activity) {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (fragments.get(i).getId() != 0) {
                return fragments.get(i);
            }
        }
        return null;
    }

    /**
     * The names (tags) of the back-stack entries, oldest first.
     */
    public List<String> getStackList(FragmentActivity activity) {
        FragmentManager fm = activity.getSupportFragmentManager();
        List<String> list = new ArrayList<>();
        for (int i = 0; i < fm.getBackStackEntryCount(); i++) {
            list.add(fm.getBackStackEntryAt(i).getName());
        }
        return list;
    }

    public Fragment getFragment(FragmentActivity activity, int id) {
        return findFragmentById(activity, id);
    }

    public Fragment getFragment(FragmentActivity activity, String tag) {
        return findFragmentByTag(activity, tag);
    }

    public Fragment findFragmentById(FragmentActivity activity, int id) {
        return activity.getSupportFragmentManager().findFragmentById(id);
    }

    public Fragment findFragmentByTag(FragmentActivity activity, String tag) {
        return activity.getSupportFragmentManager().findFragmentByTag(tag);
    }
}

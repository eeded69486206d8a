package com.jess.arms.mvp;

import com.jess.arms.b.j;

/**
 * Stand-in for the app framework's model base: holds the repository manager.
 */
public class BaseModel implements a_2 {
    protected j mRepositoryManager;

    public BaseModel(j repositoryManager) {
        this.mRepositoryManager = repositoryManager;
    }

    @Override
    public void onDestroy() {
        mRepositoryManager = null;
    }
}

// Stand-in for the app framework: IRepositoryManager is the repository manager under its other name.
package com.jess.arms.integration

typealias IRepositoryManager = com.jess.arms.b.j

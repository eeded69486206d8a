// Stand-in for the app framework: AppComponent is the app component under its other name.
package com.jess.arms.di.component

typealias AppComponent = com.jess.arms.a.a.a_2

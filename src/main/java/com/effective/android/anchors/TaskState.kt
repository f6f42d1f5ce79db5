/*
 * Source-retained marker annotation whose companion defines the five Int task states, IDLE 0
 * through RELEASE 4.
 */
package com.effective.android.anchors

/**
 * @des Task初始化状态,一共五种状态：等待、开始、执行中、执行完成、释放
 */
@Retention(AnnotationRetention.SOURCE)
annotation class TaskState {
    companion object {
        //等待
        const val IDLE = 0
        //开始
        const val START = 1
        //执行中
        const val RUNNING = 2
        //执行完成
        const val FINISHED = 3
        //释放
        const val RELEASE = 4
    }
}

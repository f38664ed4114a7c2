package com.ocean.net;

/**
 * 可被监听的任务
 */
public interface ITask {
}

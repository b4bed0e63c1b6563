/*
 * An empty marker interface that declares no members.
 */
package gman.vedicastro.base

interface IActivityLifeCycle

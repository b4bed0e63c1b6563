/*
 * Marks member-exclusive callbacks; it adds nothing beyond ProgressListener.
 */
package gman.vedicastro.memberexclusive.listener

interface MemberExclusiveListener : ProgressListener

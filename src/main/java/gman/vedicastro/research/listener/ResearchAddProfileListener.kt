/*
 * Adds no members, so implementers supply only the four ProgressListener callbacks.
 */
package gman.vedicastro.research.listener

interface ResearchAddProfileListener : ProgressListener

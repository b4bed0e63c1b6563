package gman.vedicastro.tablet.profile

/**
 * The centre-pane communicator of FragmentProfileDetail_v4 under the name some of its pieces use.
 */
typealias CommunicateParent = FragmentProfileDetail_v4.Companion.ICenterFragmentCommunicator

/*
 * Common contract for anything that can be run against an Office and fail with OfficeException.
 */
package br.com.solmerix.office.core;

interface CanBeExecuted {

  void execute(Office office) throws OfficeException;

}

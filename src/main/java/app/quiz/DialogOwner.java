package app.quiz;

// The activity that an ExitDialog belongs to and that its buttons act on
public interface DialogOwner {
}
